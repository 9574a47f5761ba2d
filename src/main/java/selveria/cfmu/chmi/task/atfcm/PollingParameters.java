package selveria.cfmu.chmi.task.atfcm;

/**
 * Holds the polling settings read by PollingTask. Every field is 0 until its setter is called, and
 * no setter checks its value.
 */
public final class PollingParameters {

   private int maximumWindow;                      

   /**
    * Base time between 2 polls on the same entity.
    */
   private int baseTime;                           

   /**
    * Extra delay added to the base time for each additional activated entity.
    */
   private int penalty;                            

   /**
    * Maximum successive polls before polling of an entity is deactivated.
    */
   private int maximumConsecutivePoll;             

   /**
    * Interval at which timeout triggers (in Milliseconds).
    */
   private int timerInterval;                      

   private int minimumPollElapseTime;              

   /**
    * @return the maximumWindow
    */
   public int getMaximumWindow() {
      return maximumWindow;
   }

   /**
    * @return the baseTime
    */
   public int getBaseTime() {
      return baseTime;
   }

   /**
    * @return the penalty
    */
   public int getPenalty() {
      return penalty;
   }

   /**
    * @return the maximumConsecutivePoll
    */
   public int getMaximumConsecutivePoll() {
      return maximumConsecutivePoll;
   }

   /**
    * @return the timerInterval
    */
   public int getTimerInterval() {
      return timerInterval;
   }

   /**
    * @return the minimumPollElapseTime
    */
   public int getMinimumPollElapseTime() {
      return minimumPollElapseTime;
   }

   /**
    * @param baseTime
    *           the baseTime to set
    */
   public void setBaseTime(int baseTime) {
      // Times are in milliseconds, because PollingTask compares them with
      // System.currentTimeMillis(). The due delay is baseTime + (activated entities - 1) *
      // penalty. For example, 20000 + (3 - 1) * 5000 gives 30000 ms.
      this.baseTime = baseTime;
   }

   /**
    * @param maximumConsecutivePoll
    *           the maximumConsecutivePoll to set
    */
   public void setMaximumConsecutivePoll(int maximumConsecutivePoll) {
      // PollingTask deactivates an entity once its refresh counter reaches this value. With 0 or
      // less, the entity stops after its first poll.
      this.maximumConsecutivePoll = maximumConsecutivePoll;
   }

   /**
    * @param maximumWindow
    *           the maximumWindow to set
    */
   public void setMaximumWindow(int maximumWindow) {
      this.maximumWindow = maximumWindow;
   }

   /**
    * @param minimumPollElapseTime
    *           the minimumPollElapseTime to set
    */
   public void setMinimumPollElapseTime(int minimumPollElapseTime) {
      this.minimumPollElapseTime = minimumPollElapseTime;
   }

   /**
    * @param penalty
    *           the penalty to set
    */
   public void setPenalty(int penalty) {
      this.penalty = penalty;
   }

   /**
    * @param timerInterval
    *           the timerInterval to set
    */
   public void setTimerInterval(int timerInterval) {
      // Ticks that arrive within 90% of this interval after the previous accepted tick are
      // skipped. With 1000, a tick at 850 ms is ignored.
      this.timerInterval = timerInterval;
   }

}
