/*
 * Supplies container extractors. By default getExtractors ignores its URI and map and lets
 * createExtractors decide.
 */
package fever;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {

    default ContainerExtractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    ContainerExtractor[] createExtractors();
}
