/*
 * Contract for loading the annotation lists attached to parts of serialized declarations: classes,
 * constructors, callables and their receivers, value parameters, backing and delegate fields,
 * types and type parameters. Value parameters are picked by index within the given proto. Type and
 * type-parameter loads resolve through a ParamResolver instead of a context.
 */
package fever;

import java.util.ArrayList;
import java.util.List;

public interface MemberLoader {
    List loadConstructorAnnotations(ClassContext context, ConstructorProto constructorProto);

    List loadCallableAnnotations(Context context, FunctionProto functionProto, int kind);

    List loadBackingFieldAnnotations(Context context, NestedProto nestedProto);

    List loadReceiverAnnotations(Context context, FunctionProto functionProto, int kind);

    List loadDelegateFieldAnnotations(Context context, NestedProto nestedProto);

    ArrayList loadTypeAnnotations(TypeProto typeProto, ParamResolver paramResolver);

    ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameterProto, ParamResolver paramResolver);

    List loadValueParameterAnnotations(Context container, FunctionProto proto, int kind, int index, ExtensionReceiver extensionReceiver);

    ArrayList loadClassAnnotations(ClassContext context);
}
