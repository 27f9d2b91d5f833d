/*
 * Maps an integer code to an action: finishing the owner, resetting, removing the selected queue
 * entry, or completing a pending task; other codes do nothing.
 */
package d.b;

public class Dispatcher extends BaseHandler {
 static final int FINISH = 0;
 static final int RESET = 1;
 static final int REMOVE = 2;
 static final int DELAY = 3;

 /**
  * dispatch a message
  */
 public void dispatch(int what, int arg) {
  switch (what) {
  case FINISH:
   owner.finish();
   break;

  case RESET:
   if(listener != null){
	   listener.onEvent(listener.state);
   } else {
     Registry.instance.reset();
   }
   break;

  case REMOVE:
   // Index zero finishes the owner instead of removing anything; any other index is removed only
   // when it lies within the queue, then reselected against the new last index.
   if (counter == 0) {
       owner.finish();
   } else {
	   if (counter >=0 && counter < queue.size()) {
		  queue.remove(counter);
	   }
	   counter = Selection.select(counter, queue.size() - 1, false);
	   cancel(counter);
	   if(queue.size() == 1 && ! Registry.busy){
		   session.handle = Handles.DEFAULT;

	   }
   }
   break;

  case DELAY:
   if (pendingTask != null && pendingTask.result != null ){
	   pendingTask.complete(History.last.value);
   }
   break;
  }
 }
}
