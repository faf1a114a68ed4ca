/*
 * Reads values of the type reported by getType from files and writes values back.
 */
package fever;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
    Class getType();

    Object read(File file) throws FileNotFoundException;

    void write(Object value) throws IOException;
}
