/*
 * Finds a TypeAdapter for a type by asking its factories in order, with the annotation factory
 * always first. The first adapter that is not null wins. If none applies, Gson's adapter for the
 * raw type is wrapped.
 */
package fever;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The code's Gson: asks its factories in order (the @UseJsonAdapter factory first), then falls back
 * to Gson's own adapter for the type.
 */
public final class JsonMapper {
    public final AnnotationAdapterFactory annotationFactory = new AnnotationAdapterFactory();
    public final List factories = new ArrayList();
    public final Gson gson;

    public JsonMapper(Gson gson, List extraFactories) {
        this.gson = gson;
        factories.add(annotationFactory);
        // addAll copies the current entries, so later changes to extraFactories do not reach this
        // mapper.
        factories.addAll(extraFactories);
    }

    public TypeAdapter adapterFor(TypeToken type) {
        for (Object factory : factories) {
            TypeAdapter adapter = ((TypeAdapterFactory) factory).create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        // Only the raw type goes to Gson, so any generic type arguments are lost in the fallback.
        return TypeAdapter.from(gson.getAdapter(type.rawType));
    }
}
