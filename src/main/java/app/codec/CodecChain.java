package app.codec;

public class CodecChain
        extends BaseCodec {

    // Releases the attached delegate, the shared chain and the session, then the base state.
    @Override
    public void release() {
        // A delegate may not be attached, so release it only when one is present.
        if (delegate
                != null) {
            delegate.release();
        }
        sharedChain.release();
        session.release();
        if (owner
                != null) {
            owner.registry.unregister(session.primaryHandle,
                    session.secondaryHandle);
        }
        if (owner != null && owner.session
                != null) {
            owner.session.release();
        }
        // Runs last, after every resource this class holds has been released.
        super.release();
    }
}
