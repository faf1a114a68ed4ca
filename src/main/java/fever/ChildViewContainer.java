package fever;

public abstract class ChildViewContainer extends ChildView implements Updatable {
    public ChildView[] children;
    public int childCount;

    public ChildViewContainer() {
        // Starts with four slots; childCount is how many are in use.
        this.children = new ChildView[4];
        this.childCount = 0;
    }

    @Override
    public void onUpdate() { }
}
