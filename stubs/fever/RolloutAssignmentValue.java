package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a rollout assignment: rollout id and variant id. */
public final class RolloutAssignmentValue {
    public final String rolloutId;
    public final String variantId;

    public RolloutAssignmentValue(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
