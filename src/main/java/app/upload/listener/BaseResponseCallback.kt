package app.upload.listener

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Root of the HTTP callbacks: reads, from the subclass's generic declaration, the types the
 * response is parsed into.
 *
 * - [tClass]: the class bound to this class's `T` (what [app.net.JsonResponseHandler] parses the
 *   body into; `String` means the raw body is handed over).
 * - [tCurrentClz] / [tTClass]: the first type argument written on the concrete callback's nearest
 *   generic superclass, and that argument's own type arguments. For `class X : JsonCallback<List<Goods>>()`
 *   they are `List` and `[Goods]`; for `class Y : ResponseCallback<Model>()` they are `Model` and `[]`.
 */
abstract class BaseResponseCallback<T> {

    /**
     * Computed on first use and then kept for this instance.
     */
    val tClass: Class<*> by lazy { rawClass(resolveOwnArgument()) }

    val tCurrentClz: Class<*> by lazy { rawClass(currentArgument()) }

    val tTClass: List<Class<*>> by lazy {
        val current = currentArgument()
        if (current is ParameterizedType) current.actualTypeArguments.map { rawClass(it) } else emptyList()
    }

    /** Walks up from the runtime class to BaseResponseCallback, resolving type variables on the way. */
    private fun resolveOwnArgument(): Type {
        // Maps each superclass type parameter to the type the level below bound it to. For class A
        // : Mid<String>() with class Mid<X> : BaseResponseCallback<X>(), X gets String and then T
        // gets String.
        val bindings = HashMap<TypeVariable<*>, Type>()
        var clazz: Class<*> = javaClass
        while (clazz != BaseResponseCallback::class.java) {
            val superType = clazz.genericSuperclass
            val superClass = clazz.superclass ?: return Any::class.java
            if (superType is ParameterizedType) {
                val params = superClass.typeParameters
                superType.actualTypeArguments.forEachIndexed { i, arg ->
                    bindings[params[i]] = if (arg is TypeVariable<*>) bindings[arg] ?: arg else arg
                }
            }
            clazz = superClass
        }
        // A T left unbound, for example by a raw subclass, gives Any.
        return bindings[BaseResponseCallback::class.java.typeParameters[0]] ?: Any::class.java
    }

    private fun currentArgument(): Type {
        var clazz: Class<*>? = javaClass
        // Takes the first argument of the nearest parameterized superclass as written, without
        // resolving type variables the way resolveOwnArgument does.
        while (clazz != null && clazz != Any::class.java) {
            val superType = clazz.genericSuperclass
            if (superType is ParameterizedType && superType.actualTypeArguments.isNotEmpty()) {
                return superType.actualTypeArguments[0]
            }
            clazz = clazz.superclass
        }
        return Any::class.java
    }

    private fun rawClass(type: Type?): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
        is WildcardType -> rawClass(type.upperBounds.firstOrNull())
        is TypeVariable<*> -> rawClass(type.bounds.firstOrNull())
        else -> Any::class.java
    }
}
