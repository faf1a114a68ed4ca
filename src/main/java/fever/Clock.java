package fever;

/** A time source handed to the players and schedulers that keep time. */
public interface Clock {
}
