package fever;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * One lambda class for three lazily built values of the fragment, picked by kind. 0 builds the tab
 * pager adapter, 1 the MainViewModel, and any other value the PlayDetailViewModel.
 */
public final class DeferredViewModelFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ShortPlayTabFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The child fragment manager ties the pages to this fragment rather than to the
                // activity.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                FragmentActivity ownerProducer = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(ownerProducer, "requireActivity(...)");
                TabPageListener pageListener = fragment.pageListener;
                TabPageCallback pageCallback = fragment.pageCallback;
                // The callback is passed before the listener, which is the reverse of the order
                // they are read in.
                return new TabPagerAdapter(childFragmentManager, ownerProducer, pageCallback, pageListener);
            }
            case 1: {
                // Uses the activity's store, so the fragment gets the same instance as the
                // activity and its other fragments.
                FragmentActivity ownerProducer = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(ownerProducer, "requireActivity(...)");
                ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
                ViewModelProviderFactory factory = ownerProducer.getDefaultViewModelProviderFactory();
                ViewModelCreationExtras extras = ownerProducer.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                ExecutorHolder holder = new ExecutorHolder(viewModelStore, factory, extras);
                KClass clazz = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                String canonicalName = clazz.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no store key can be built
                // for them.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                // The key is the default-key prefix plus the qualified name, so one class always
                // maps to one stored instance.
                return (MainViewModel) holder.get(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
            }
            default: {
                FragmentActivity ownerProducer = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(ownerProducer, "requireActivity(...)");
                ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
                ViewModelProviderFactory factory = ownerProducer.getDefaultViewModelProviderFactory();
                ViewModelCreationExtras extras = ownerProducer.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                ExecutorHolder holder = new ExecutorHolder(viewModelStore, factory, extras);
                KClass clazz = Reflection.getOrCreateKotlinClass(PlayDetailViewModel.class);
                String canonicalName = clazz.getQualifiedName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                return (PlayDetailViewModel) holder.get(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
            }
        }
    }

    /**
     * kind picks the branch taken by invoke.
     */
    public DeferredViewModelFactory(ShortPlayTabFragment shortPlayTabFragment, int i) {
        super(0);
        kind = i;
        fragment = shortPlayTabFragment;
    }

    public final int kind;
    public final ShortPlayTabFragment fragment;
}
