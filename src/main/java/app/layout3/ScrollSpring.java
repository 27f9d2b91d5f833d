package app.layout3;

//#ifdef J2SE
/**
 * Classe para Animação do Scroll
 */
//#endif
public final class ScrollSpring
{

    //#ifdef J2SE
    /**
     * Armazena a posição X do scroll
     */
    //#endif
    public int scrollX;

    //#ifdef J2SE
    /**
     * Armazena a posição Y do scroll
     */
    //#endif
    public int scrollY;

    //#ifdef J2SE
    /**
     * Armazena a posição X alvo do scroll
     */
    //#endif
    public int targetX;
    
    //#ifdef J2SE
    /**
     * Armazena a posição Y alvo do scroll
     */
    //#endif
    public int targetY;
      
    //#ifdef J2SE
    /**
     * Armazena a posição X máxima do scroll
     */
    //#endif
    public int maxX;

    //#ifdef J2SE
    /**
     * Armazena a posição Y máxima do scroll
     */
    //#endif
    public int maxY;
    
    //#ifdef J2SE
    /**
     * Armazena a aceleração X
     */
    //#endif
    private int accelX;

    //#ifdef J2SE
    /**
     * Armazena a velocidade X
     */
    //#endif
    private int velocityX;

    //#ifdef J2SE
    /**
     * Armazena a aceleração Y
     */
    //#endif
    private int accelY;

    //#ifdef J2SE
    /**
     * Armazena a velocidade Y
     */
    //#endif
    private int velocityY;

    //#ifdef J2SE
    /**
     * Seta os limites do Scroll
     * 
     * @param maxXValue Posição X máxima
     * @param maxYValue Posição Y máxima
     * @param targetXValue Posição X alvo
     * @param targetYValue Posição Y alvo
     */
    //#endif
    public final void setBounds( int maxXValue, int maxYValue, 
                                 int targetXValue, int targetYValue )
    {
        maxX = maxXValue;
        maxY = maxYValue;

        if( maxY < 0 )
        {
            maxY = 0;
        }

        if( maxX < 0 )
        {
            maxX = 0;
        }

        // The target is capped against the raw argument before the lower clamp, so a negative
        // maximum yields 0.
        if( targetXValue > maxXValue )
        {
            targetXValue = maxXValue;
        }
        if( targetXValue < 0 )
        {
            targetXValue = 0;
        }

        if( targetYValue > maxYValue )
        {
            targetYValue = maxYValue;
        }
        if( targetYValue < 0 )
        {
            targetYValue = 0;
        }

        // Scroll and target are equal here, so spring() has nothing to animate until a new target
        // is set.
        scrollX = targetXValue;
        scrollY = targetYValue;
        targetX = targetXValue;
        targetY = targetYValue;
    }

    //#ifdef J2SE
    /**
     * Seta a posição do scroll
     * 
     * @param scrollXValue Posição X alvo
     * @param scrollYValue Posição Y alvo
     * @param fixedX Se verdadeiro, Y não fica abaixo de 0; senão pode ir até -50
     */
    //#endif
    public final void setPosition( int scrollXValue, int scrollYValue, boolean fixedX )
    {
        if( scrollXValue < 0 )
        {
            scrollXValue = 0;
        }
        if( scrollXValue > maxX )
        {
            scrollXValue = maxX;
        }

        if( fixedX )
        {
            if( scrollYValue < 0 )
            {
                scrollYValue = 0;
            }
        }
        else
        {
            if( scrollYValue < -50 )
            {
                scrollYValue = -50;
            }
        }

        if( scrollYValue > maxY )
        {
            scrollYValue = maxY;
        }

        scrollX = scrollXValue;
        scrollY = scrollYValue;
        targetX = scrollXValue;
        targetY = scrollYValue;
    }
    
    //#ifdef J2SE
    /**
     * Seta a posição alvo do Scroll
     * 
     * @param targetXValue Posição X alvo
     * @param targetYValue Posição Y alvo
     */
    //#endif
    public final void setTarget( int targetXValue, int targetYValue  )
    {
        // Targets are not clamped here. spring() keeps scrollX within 0..maxX and scrollY at or
        // below maxY.
        this.targetX = targetXValue;
        this.targetY = targetYValue;
    }


    //#ifdef J2SE
    /**
     * Realiza o movimento do Scroll de acordo com os parâmetros de configuração
     */
    //#endif
    public final void spring()
    {
        if ( scrollX != targetX )
        {
             // velocityX is fixed point with 4 fractional bits, so each call moves scrollX by 2/16
             // = 1/8 of the remaining distance. Example: scrollX 0 and targetX 80 give accelX 160
             // and a step of 10.
             accelX = ( targetX - scrollX ) << 1;
             velocityX += accelX;
             scrollX += velocityX >> 4;
             // Only the leftover sixteenths are kept, so no speed carries over between calls. With
             // a gap of 1, the remainder grows by 2 per call and gives a one-pixel step after 8
             // calls.
             velocityX &= 0xF;             

             if (scrollX < 0) 
             { 
                 scrollX = 0;
             }
             
             if (scrollX > maxX ) 
             {
                 scrollX = maxX;
             }
        }

        if ( scrollY != targetY )
        {
            accelY = ( targetY - scrollY ) << 1;
            velocityY += accelY;
            scrollY += velocityY >> 4;
            velocityY &= 0xF;

            // Y is capped only at maxY, so negative positions allowed by setPosition (down to -50)
            // are kept.
            if (scrollY > maxY ) { scrollY = maxY;}
        }
    }
}
