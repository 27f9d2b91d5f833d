/*
 * Builds a default config once, then run hands the config the state last built from one byte.
 */
package app.codec2;

public class CodecPipeline
{
	private PipelineConfig	config;
	protected PipelineState	state;

	public CodecPipeline()
	{
		this.config = PipelineDefaults.create();
	}

	public final void run()
	{
		// State is null until setStateFrom is first called.
		this.config.process( this.state );
	}

	public final void setStateFrom(byte input)
	{
		this.state = new PipelineState( input );
	}
}
