package app.layout2;

/**
* scroller controls
*/
public final class Scroller 
{
public final void scroll(int maxx, int maxy, int curx, int cury)
{
maxX = maxx;
if (maxy < 0) 
{
	maxy = 0; 
}
if (maxX < 0) 
{
	maxX = 0;
}
// The cap uses the raw maxx before the zero floor, so a negative maxx still gives 0.
if (curx > maxx) 
{
	curx = maxx;
}
if (curx < 0) 
{
	curx = 0;
}
	
if (cury > maxy) 
{
	cury = maxy;
}
if (cury < 0) 
{
	cury = 0;
}
x  = curx;
y  = cury;
maxY = maxy;
targetX = curx;
targetY = cury;
}
public final void scroll(int curx, int cury, boolean status)
{
if (curx < 0) 
{
	curx = 0;
}
if (curx > maxX) 
{
	curx = maxX;
}
if (status == true) 
{
	if (cury < 0) 
	{
		cury = 0;
	}
} 
else 
{
	// without status the y position may overshoot the top by up to 50
	if (cury < -50) 
	{
		cury = -50;
	}
}
if (cury > maxY) 
{
	cury = maxY;
}
x  = curx;
y  = cury;
targetX = curx;
targetY = cury;
}
public final void scroll(int curx, int cury)
{
targetX = curx;
targetY = cury;
}
// moves the position one step towards the target, keeping the fractional part of the velocity
public final void scroll()
{
if (x != targetX) 
{
	// Example: 160 from target with zero velocity gives impulse 320, velocity 20, a 1-pixel move,
	// and 4 sixteenths kept.
	impulseX = (targetX - x) << 1;
	velocityX += impulseX >> 4;
	x += (velocityX >> 4) ;
	// The kept remainder is 0..15 even for negative velocity, because >> 4 rounds down.
	velocityX &= 15;
	if (x < 0) 
	{
		x = 0;
	}
	
	if (x > maxX) 
	{
		x =maxX;
	}
}
if (y != targetY) 
{
	impulseY = (targetY - y) << 1;
	velocityY += impulseY >> 4;
	y += (velocityY >> 4) ;
	velocityY &= 15;
	if (y > maxY) 
	{
		y = maxY;
	}
}
}
public int x;     // scroller x position
public int y;     // scroller y position
public int maxX;  // maximum x position of scroller
public int maxY;  // maximum y position of scroller
public int targetX; // target x position
private int impulseX;
private int velocityX;
public int targetY; // target y position
private int impulseY;
private int velocityY;

}
