/*
 * Lazily produces one of three objects for a ShortPlayTabFragment, chosen by the kind given at
 * construction. Kind 0 builds a ShortPlayAdapter on the fragment's child fragment manager. Kind 1
 * fetches the activity-scoped MainViewModel, and any other kind fetches the activity-scoped
 * PlayDetailViewModel. Each invoke makes a new adapter for kind 0, while the view-model kinds
 * return whatever instance the activity's ViewModelStore already holds under the same key. The
 * fragment must be attached when invoke runs, since every branch calls requireActivity, which
 * throws otherwise.
 */
package fever;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeferredViewModelFactory extends LambdaBase implements Function0 {

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ShortPlayTabFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                FragmentActivity ownerProducer = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(ownerProducer, "requireActivity(...)");
                // Each player page reports to the fragment's player listener.
                return new ShortPlayAdapter(childFragmentManager, ownerProducer, fragment.pageListener);
            }
            case 1: {
                FragmentActivity ownerProducer = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(ownerProducer, "requireActivity(...)");
                ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
                ViewModelProvider.Factory factory = ownerProducer.getDefaultViewModelProviderFactory();
                CreationExtras extras = ownerProducer.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                // A provider built from the activity's own store, default factory and default
                // creation extras scopes the view model to the activity, so every fragment of that
                // activity shares one instance.
                ViewModelProvider holder = new ViewModelProvider(viewModelStore, factory, extras);
                KClass clazz = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                String canonicalName = clazz.getQualifiedName();
                // A Kotlin class has no qualified name when it is local or anonymous, and then no
                // stable key can be formed, so such classes are rejected.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                // The key is the AndroidX default-key prefix plus the class name, which is the
                // same key ViewModelProvider.get(Class) uses, so this lookup finds an instance
                // created elsewhere by class.
                return (MainViewModel) holder.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(clazz));
            }
            // Every kind other than 0 or 1, for example 2 or -1, lands here and yields the
            // PlayDetailViewModel.
            default: {
                FragmentActivity ownerProducer = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(ownerProducer, "requireActivity(...)");
                ViewModelStore viewModelStore = ownerProducer.getViewModelStore();
                ViewModelProvider.Factory factory = ownerProducer.getDefaultViewModelProviderFactory();
                CreationExtras extras = ownerProducer.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                ViewModelProvider holder = new ViewModelProvider(viewModelStore, factory, extras);
                KClass clazz = Reflection.getOrCreateKotlinClass(PlayDetailViewModel.class);
                String canonicalName = clazz.getQualifiedName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                }
                return (PlayDetailViewModel) holder.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(clazz));
            }
        }
    }

    public DeferredViewModelFactory(ShortPlayTabFragment shortPlayTabFragment, int i) {
        // The zero passed up matches Function0, whose invoke takes no arguments.
        super(0);
        kind = i;
        fragment = shortPlayTabFragment;
    }

    public final int kind;
    public final ShortPlayTabFragment fragment;
}
