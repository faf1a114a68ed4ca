package fever;

public interface ValueEvaluator {
    /**
     * Computes a value from startValue at fraction; failures surface as EvaluationException.
     */
    Object evaluate(Keyframe startValue, float fraction) throws EvaluationException;
}
