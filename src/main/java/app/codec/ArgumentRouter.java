package app.codec;

public class ArgumentRouter extends BaseRouter {
	
	
	// When the route check passes, dispatch only if a stored key carries the same name.
	public final void route(String name, 
							String arg1, 
							String arg2) {
		
		if (routes.accepts(2, name)) {
			for (int i = 0; i < keys.size(); i++) {
				if (((Route) keys.get(i)).name.compareTo(name) == 0) {
					route(name, arg1, arg2, (byte) 0, false);
					// Stop at the first match so duplicate key names still dispatch only once.
					break;
				}
			}
			return;
		}
		// When the check fails, dispatch unconditionally without consulting stored keys.
		route(name, arg1, arg2, (byte) 0, false);
	}
	
	public final void route(String name, 
			String arg1,
			String arg2,
			byte props,
			boolean unassigned) {
		route(name, arg1, arg2, props, unassigned, -1);
	}
	
}
