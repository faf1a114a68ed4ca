package fever;

/** An element that a depth-first search is looking for. */
public interface Candidate {
}
