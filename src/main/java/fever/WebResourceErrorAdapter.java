/*
 * Web resource error that can be backed by the framework WebResourceError or by the WebView
 * support-library boundary object. getErrorCode asks the feature table which side can supply the
 * code. It builds that side on first use from the other through the shared converter and caches it
 * in its field. At least one field must be set before the code is read.
 */
package fever;

import android.webkit.WebResourceError;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebResourceErrorAdapter extends WebErrorBase {

    public WebResourceError frameworkError;
    public WebResourceErrorBoundaryInterface boundaryError;

    @Override
    public final int getErrorCode() {
        ApiFeature.M feature = WebViewFeatureInternal.WEB_RESOURCE_ERROR_GET_CODE;
        // Prefer the framework error, otherwise fall back to the WebView boundary interface.
        if (feature.isSupportedByFramework()) {
            if (this.frameworkError == null) {
                ConverterHolder holder = WebViewGlue.converterHolder;
                // The boundary object is a proxy, and its invocation handler is what the converter
                // turns back into a framework error.
                InvocationHandler invocationHandler =
                        Proxy.getInvocationHandler(this.boundaryError);
                this.frameworkError = (WebResourceError)
                        ((WebkitToCompatConverterBoundaryInterface) holder.converter).convertWebResourceError
                                (invocationHandler);
            }
            return this.frameworkError.getErrorCode();
        }
        if (!feature.isSupportedByWebView()) {
            // When neither the framework nor the installed WebView supports reading the code, the
            // feature table's UnsupportedOperationException is thrown.
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        if (this.boundaryError == null) {
            Class<WebResourceErrorBoundaryInterface> boundaryInterfaceClass = WebResourceErrorBoundaryInterface.class;
            ConverterHolder holder = WebViewGlue.converterHolder;
            WebResourceError frameworkError = this.frameworkError;
            // The converter's result is wrapped in a proxy implementing the boundary interface,
            // and later calls reuse that cached proxy.
            this.boundaryError =
                    (WebResourceErrorBoundaryInterface)
                            Assertions.proxyFor
                                    (boundaryInterfaceClass,
                                            ((WebkitToCompatConverterBoundaryInterface) holder.converter).convertWebResourceError(frameworkError));
        }
        return this.boundaryError.getErrorCode();
    }
}
