/*
 * Deferred call that runs one of three IndexedTarget handlers with a stored int argument.
 */
package fever;

public final class TaskRunnable4 implements QueuedTask {
   public final int kind;
   public final IndexedTarget target;
   public final int argument;

   public TaskRunnable4(IndexedTarget target, int argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      int argument = this.argument;
      IndexedTarget target = this.target;
      // Kinds 0 and 1 pick the primary and secondary handlers; any other value, negatives
      // included, goes to handleDefault.
      switch(kind) {
      case 0:
         target.handlePrimary(argument);
         break;
      case 1:
         target.handleSecondary(argument);
         break;
      default:
         target.handleDefault(argument);
      }

   }
}
