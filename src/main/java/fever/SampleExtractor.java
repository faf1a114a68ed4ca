/*
 * Contract for an extractor that reads from a DataInput, is told of added samples, and can seek.
 */
package fever;

import java.io.IOException;

public interface SampleExtractor {
    boolean readFrom(DataInput dataInput, long j) throws IOException;

    void onSampleAdded(int i, long j);

    void seekTo(long j);
}
