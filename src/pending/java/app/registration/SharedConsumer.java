/*
 * One shared stateless instance writes each member through JsonMapper. It casts the second
 * argument to JsonValueWriter, which fails for any other type.
 */
package app.registration;

final class SharedConsumer implements PairConsumer {
    private static final SharedConsumer INSTANCE = new SharedConsumer();

    private SharedConsumer() {
    }

    @Override
    public void accept(Object member, Object jsonValueWriter) {
        JsonMapper.write(member, (JsonValueWriter) jsonValueWriter);
    }

    public static PairConsumer getInstance() {
        return INSTANCE;
    }
}
