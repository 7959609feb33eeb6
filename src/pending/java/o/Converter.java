/*
 * Declares a generic conversion that builds a T from a ConversionSource.
 */
package o;

public interface Converter<T> {
    T convert(ConversionSource source);
}
