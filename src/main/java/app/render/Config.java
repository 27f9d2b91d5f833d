/*
 * Holds five public, mutable byte settings, all set by one constructor.
 */
package app.render;

public final class Config {

	public byte alpha;
	public byte beta;
	public byte gamma;
	public byte delta;
	public byte epsilon;

	/**
	 * Epsilon comes first here, ahead of alpha through delta.
	 */
	public Config(byte epsilon,
			byte alpha, byte beta, byte gamma, byte delta) {
		this.epsilon = epsilon;
		this.alpha = alpha;
		this.beta = beta;
		this.gamma = gamma;
		this.delta = delta;
	}

}
