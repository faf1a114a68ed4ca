package fever;

public final class AppViewModelFactory implements ViewModelCreator {
    @Override
    public final BaseViewModel create(Class modelClass, ModelExtras extras) {
        // Always builds a fresh AppViewModel, whatever class or extras are asked for.
        return new AppViewModel();
    }
}
