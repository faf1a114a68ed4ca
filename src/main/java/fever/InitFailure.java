package fever;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/**
 * Represents a failed attempt to initialize the Meta Audience Network SDK.
 */
public final class InitFailure implements AudienceNetworkAds.InitResult {
  /**
   * The cause of the failed initialization. The message is built from it on each call to
   * getMessage.
   */
  public final Throwable error;

  public InitFailure(Throwable error) {
    this.error = error;
  }

  /**
   * A failure to initialize the Meta Audience Network SDK is indicated by {@code false}.
   *
   * @return {@code false}
   */
  @Override
  public final boolean isSuccess() {
    return false;
  }

  /**
   * Returns the standard error message associated with the {@link #error error}.
   *
   * @return The standard error message associated with the {@link #error error}.
   */
  @Override
  public final String getMessage() {
    // Builds the message from the stored error at call time and does not cache it.
    return DynamicLoaderFactory.createErrorMessage(error);
  }
}
