package app.codec2;

public final class ElapsedTimeFormatter {
  
  public String label;
  public String result = "";
  public String suffix;
  public byte count;
  public byte kind;
  public byte level;
  public byte lastKind = -1;
  public byte offset = 0;
  public short stepIndex = -1;
  public short stepCount;
  public String pending = "";

  
  public ElapsedTimeFormatter(String label,byte kind){
    this.label=label;
    this.kind=kind;
  }
  
  public long start = -1L;

  // Builds a short text for the time passed since start; anything under a minute counts as one minute.
  public final void format(){

    long now=Clock.now;
    // Dividing the difference by 1000 gives the count that the thresholds below compare against
    // 60, 3600, 86400 and 604800, so start and Clock.now must share one clock.
    long elapsed=(now-start)/1000L;
    // A negative difference, where start lies after Clock.now, also lands here and gives one
    // minute.
    if(elapsed< 60L){
      result = new StringBuffer("1").append(Units.minute).toString(); 
    }
    else if(elapsed< 3600L){
       result = new StringBuffer(String.valueOf(elapsed/60L))
                      .append(Units.minute).toString();      
    }
    else if(elapsed< 86400L){
        // For example, 5400 gives 5400/3600 = 1 hour and 5400%3600/60 = 30 minutes.
        result = new StringBuffer(String.valueOf(elapsed/3600L))
            .append(Units.hour).append(" ")
              .append(elapsed%3600L/60L)
                  .append(Units.minute).toString();
    }

    else if(elapsed<604800L){
      result = new StringBuffer(String.valueOf(elapsed/86400L))
          .append(" ").append(Units.day).toString();
    }
    else{
      // Reached once elapsed is 604800 or more, that is, seven days.
      result = Units.older;
    }
    
  }

}
