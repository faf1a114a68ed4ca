package fever;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): starts a cross-promotion app download; there is no app store here, so it ends the click instead. */
public final class DownloadAppTask implements Runnable {
    public final int kind;
    public final NativeAdClickListener owner;
    public final String url;

    public DownloadAppTask(int kind, NativeAdClickListener owner, String url) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        owner.clickEnd();
    }
}
