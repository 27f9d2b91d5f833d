package app.state;

/**
 * Scrollable area bounds and position animator.
 */
public final class ScrollBounds
{
  /** 
   * The current position (mLeft, mTop) and the target position
   * (mRight, mBottom) that update() moves towards.
   */	public int mLeft, mRight, mTop, mBottom;
  /**
   * The maximum allowed positions, never negative after setBounds().
   */	public int mMaxX, mMaxY;
  /**
   * The doubled X distance of the last step and its accumulated sub-step remainder.
   */	private int mStepX,  mFractionX;
  /**
   * The doubled Y distance of the last step and its accumulated sub-step remainder.
   */	private int mStepY, mFractionY;	
		
	public final void setBounds(int width, int height, int X, int Y) 
  {
    mMaxX = width; mMaxY = height;
    if( mMaxY < 0 ) mMaxY = 0;
    if( mMaxX < 0 ) mMaxX = 0;
    
    // Clamp the start position to the given size.
		if( X > width ) X= width;
		// The lower clamp runs last, so a negative width gives 0.
		if( X < 0 ) X= 0;
		
		if( Y > height ) Y= height;
		if( Y < 0 ) Y= 0;
		
		mLeft=X; mRight=X;
		mTop=Y; mBottom=Y;
	}
	
  public final void setScroll(int X, int Y, boolean even) 
  {
    if( X < 0 ) X= 0;
    if( X > mMaxX ) X= mMaxX;
    
    if( even )
    {
      if( Y < 0 ) Y= 0;
    }
    else 
    {
     // Without even, Y may sit up to 50 below zero.
     if( Y < -50 ) Y= -50;
    }
    if( Y > mMaxY ) Y= mMaxY;
    
    // Jump directly: current and target position are the same.
    mLeft= X; mTop=Y; mRight=X; mBottom=Y;
  }
  
  /**
   * Sets the target position that update() moves towards.
   */
  public final void setPosition(int right, int bottom) 
  { 
    mRight = right; 
    mBottom = bottom;
  }  
	
  /** 
   * Moves the current position an eighth of the remaining distance towards
   * the target, keeping the sub-step remainder in 1/16 units.
   */
	public final void update() 
  { 
    if( mLeft != mRight )
    {
      mStepX= (mRight-mLeft) << 1;
      mFractionX+= mStepX;
      // Doubling then shifting by 4 moves an eighth of the distance: 100 remaining gives step 200,
      // moves 12 and keeps 8.
      mLeft+= (mFractionX >> 4); 
      // The mask keeps the remainder in 0..15 even for negative steps, so a distance of 1 still
      // arrives after eight calls.
      mFractionX&= 0x0f;
      if( mLeft < 0 ) mLeft= 0;
      if( mLeft > mMaxX ) mLeft= mMaxX;
    }
    if( mTop != mBottom ) 
    { 
      mStepY= (mBottom-mTop) << 1; 
      mFractionY+= mStepY;
      mTop+= (mFractionY >> 4); 
      mFractionY&= 0x0f;
      // Y has no lower clamp, unlike X, so negative positions are kept.
      if( mTop > mMaxY ) mTop= mMaxY;
    }
	}
}
