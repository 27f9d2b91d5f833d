import java.util.Hashtable;

/**
 * Hashtable is already synchronized. These wrappers lock the same monitor and take only String
 * keys.
 */
public final class SyncTable extends Hashtable {
    public final synchronized Object putEntry(String key, Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object getEntry(String key) {
        return super.get(key);
    }
}
