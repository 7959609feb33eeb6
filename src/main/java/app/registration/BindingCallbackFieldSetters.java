/*
 * Static helpers that assign bindingValue and contentMapper on a given BindingCallback from
 * outside it; the values, null included, are stored without checks.
 */
package app.registration;

public final class BindingCallbackFieldSetters {
    public static void setBindingValue(BindingCallback bindingCallback, Object obj) {
        bindingCallback.bindingValue = obj;
    }

    public static void setContentMapper(BindingCallback bindingCallback, ContentMapper contentMapper) {
        bindingCallback.contentMapper = contentMapper;
    }
}
