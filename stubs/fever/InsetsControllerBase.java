package fever;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (package-private there): the operations a window insets controller implements. */
public abstract class InsetsControllerBase {
    public abstract void hide(int types);

    public abstract void setTransientBarsBehavior();

    public abstract void showIme();
}
