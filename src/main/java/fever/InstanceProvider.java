package fever;

/** A Provider handed to the code's factories (the same contract: get returns an instance). */
public interface InstanceProvider extends Provider {
}
