/*
 * Models an operation's state as in progress, success or failure, with shared instances for the
 * two states that carry no data.
 */
package app.future;

public interface Operation {
    abstract class State {
        public static final class InProgress extends State {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }
    
    
        public static final class Success extends State {
            public Success() {
            }
            
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    
    
        public static final class Failure extends State {
            /**
             * Must be non-null, since toString reads its message; a null message prints as
             * "FAILURE (null)".
             */
            public final Throwable error;
            
            public Failure(Throwable throwable) {
                error = throwable;
            }
            
            @Override
            public final String toString() {
                StringBuilder sb =  new StringBuilder("FAILURE (");
                sb.append(error.getMessage());
                sb.append(")");
                return sb.toString();
            }
        }
    }
    
    /**
     * Interface fields are implicitly public static final, so every user shares these two
     * instances.
     */
    State.InProgress inProgressState = new State.InProgress();
    State.Success successState = new State.Success();
}
