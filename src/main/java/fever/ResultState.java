package fever;

/** DataStore's State: what a store holds (data, a read failure, or its final failure). */
public abstract class ResultState {
}
