package fever;

/** Stand-in for an AppLovin SDK consumer type (no AppLovin SDK here): the one method fever.ResultConsumer implements. */
public interface ValueConsumer {
    void accept(Object value);
}
