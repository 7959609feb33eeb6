/*
 * Adapts Module.provideObject to Provider. It calls the module on each get() and rejects a null
 * result through NullCheck with the given message.
 */
package app.registration;

public final class ObjectProvider implements Provider<Object> {
    private final Module module;

    public ObjectProvider(Module module) {
        this.module = module;
    }

    public Object provideObject() {
        return provideObject(module);
    }

    public static ObjectProvider create(Module module) {
        return new ObjectProvider(module);
    }

    public static Object provideObject(Module module) {
        return NullCheck.checkNotNull(module.provideObject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideObject();
    }
}
