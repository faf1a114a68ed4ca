/*
 * A queued action that passes a stored string to one of three target methods, chosen by an integer
 * code.
 */
package fever;

public final class StringActionTask implements QueuedAction {
    public final int actionType;
    public final StringActionTarget target;
    public final String argument;

    public StringActionTask(StringActionTarget target, String argument, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        String argument = this.argument;
        StringActionTarget target = this.target;
        // Code 0 calls processPrimary and 1 calls processSecondary; every other code, negative
        // ones included, calls processDefault.
        switch (actionType) {
            case 0:
                target.processPrimary(argument);
                return;
            case 1:
                target.processSecondary(argument);
                return;
            default:
                target.processDefault(argument);
                return;
        }
    }
}
