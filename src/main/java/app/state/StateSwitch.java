/*
 * Turns integer command codes into actions on the current selection. Most codes send one message
 * through the Connection singleton: a byte opcode, the inherited context, the selection's slot and
 * type (or zeros), and a trailing short 1. Code 6 sends only for selections of type 3 and
 * otherwise shows a notice. Code 8 looks up a Registry entry for the selection and updates the
 * shared Counters and Display state along with the resolved field.
 */
package app.state;

public final class StateSwitch
        extends BaseState {

    // Dispatches a command code; case 8 also applies the selection's registry entry.
    public final void onCommand(int code, int option) {

        // Codes map to opcodes as 0→0, 3→5, 4→7, 5→6 and 6→11. Codes 1 and 2 send 8 and 9.
        switch (code) {

            case 0:

                // With no selection there is no slot or type to send, so the command is dropped
                // without any message or feedback.
                if (selection
                        == null) {

                    return;
                }

                app.state.Connection.getInstance()
                        .send((byte) 0,
                        context,
                        selection.slot,
                        selection.type,
                        (short) 1);

                return;

            case 1:

                // Codes 1 and 2 never read selection. They send slot 0 and type 0, so they work
                // even when nothing is selected.
                app.state.Connection.getInstance()
                        .send((byte) 8,
                        context,
                        (short) 0, (byte) 0, (short) 1);

                return;

            case 2:

                app.state.Connection.getInstance()
                        .send((byte) 9,
                        context,
                        (short) 0, (byte) 0, (short) 1);

                return;

            case 3:

                if (selection
                        == null) {
                    return;
                }

                app.state.Connection.getInstance()
                        .send((byte) 5,
                        context,
                        selection.slot,
                        selection.type,
                        (short) 1);

                return;

            case 4:

                if (selection
                        == null) {
                    return;
                }

                app.state.Connection.getInstance()
                        .send((byte) 7,
                        context,
                        selection.slot,
                        selection.type,
                        (short) 1);

                return;

            case 5:

                if (selection
                        == null) {
                    return;
                }

                app.state.Connection.getInstance()
                        .send((byte) 6,
                        context,
                        selection.slot,
                        selection.type,
                        (short) 1);

                return;

            case 6:

                if (selection
                        == null) {

                    return;
                }

                // Only type 3 gets opcode 11. For example, a selection of type 2 sends nothing and
                // shows Texts.notice instead.
                if (selection.type
                        == 3) {
                    app.state.Connection.getInstance()
                            .send((byte) 11,
                            context,
                            selection.slot,
                            selection.type,
                            (short) 1);

                    return;
                }

                app.state.Notifier.show(app.state.Texts.notice);

                return;

            case 8:

                if (selection
                        != null) {
                    // The lookup key is the string form of selection.key, and the found value is
                    // cast to Entry.
                    Entry
                            holder = (Entry) app.state.Registry.entries.find(new StringBuffer()
                            .append(selection.key)
                            .toString());

                    // The entry's amount is copied into the shared counter before resolve runs, so
                    // resolve receives it. The label shows selection.count, so a count of 4 gives
                    // "  +4", and the display is made visible.
                    if (option == 0) {

                        app.state.Counters.current = holder.amount;

                        resolved = app.state.Entry.resolve(selection,
                                app.state.Counters.current);

                        app.state.Display.label = new StringBuffer("  +")
                                .append(selection.count)
                                .toString();

                        app.state.Display.visible = 1;

                        return;
                    }

                    // An option value other than 0 or 1 leaves resolved, the counter and the
                    // display unchanged.
                    if (option == 1) {

                        // The counter is reset to 0 and resolveDefault is used. The label shows
                        // holder.amount, so 12 gives "  +12", and the display is hidden.
                        app.state.Counters.current = 0;

                        resolved = app.state.Entry.resolveDefault(selection);

                        app.state.Display.label = new StringBuffer("  +")
                                .append(holder.amount)
                                .toString();

                        app.state.Display.visible = 0;
                    }

                }

                break;

            // Any code not listed, including 7, does nothing.
            default:
                break;
        }
    }
}
