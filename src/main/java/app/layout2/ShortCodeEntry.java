/*
 * Builds a RecordBase entry from a short tag and label, then offers three register overloads: one
 * sends a DefinitionRequest to the registry, one extends the inherited registration, and one
 * obtains a Definition from DefinitionCache.
 */
package app.layout2;

final public class ShortCodeEntry extends RecordBase {

    public ShortCodeEntry(
                      short tag,
                      String label) {
        // The same tag fills two base constructor slots.
        super((byte) 5, tag, tag, label,(byte) 0);
        mode = 2;
        level = 1;
        description=label;
    }
    public final void register(String tag, byte source, byte arg){
        registry.register(
                new DefinitionRequest(
                        0,
                        tag,
                        source,
                        arg));
    }
    @Override
    public final void register(
            final Builder factory,
            final int sourceTag,
            final int argument,
            final int tag) {
        super.register(factory, sourceTag, argument,tag);
        // Defaults are applied only after the inherited registration has run.
        applyDefaults(factory, sourceTag, argument);
    }
    public final Definition register() {
        Definition result=null;
        try {
            result = DefinitionCache.register(
                        tag,
                        DefinitionCache.defaultSource,
                        (short)6000);
        } catch (Exception e) {
            // Any exception leaves result null, so callers must handle a null Definition.
            e.printStackTrace();
        }
        return result;
    }

}
