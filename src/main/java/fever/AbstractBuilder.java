package fever;

/** Base of the builders of the code's messages. */
public abstract class AbstractBuilder {
}
