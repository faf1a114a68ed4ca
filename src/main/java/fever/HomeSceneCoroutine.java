/*
 * A coroutine body in the two-argument Function2 form that asks AdCache whether the home native ad
 * scene is ready and, if so, has the held ShortPlayTabFragment insert its placeholders. create
 * builds a fresh instance bound to the same fragment. invoke creates such an instance and
 * immediately runs invokeSuspend with Unit.
 */
package fever;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomeSceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortPlayTabFragment scene;

    public HomeSceneCoroutine(ShortPlayTabFragment shortPlayTabFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.scene = shortPlayTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSceneCoroutine(this.scene, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeSceneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        // Only done when the home native ad scene is enabled.
        if (AdCache.isSceneReady(AdScene.SCENE_HOME_NATIVE)) {
            this.scene.insertPlaceholdersIfNeeded();
        }
        // The body never suspends, so it always finishes in one pass and yields Unit.
        return Unit.INSTANCE;
    }
}
