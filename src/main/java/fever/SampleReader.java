/*
 * Adds to Source one call that reads a sample into a DecoderInputBuffer.
 */
package fever;

public interface SampleReader extends Source {

    int readSample(DecoderInputBuffer buffer) ;


}
