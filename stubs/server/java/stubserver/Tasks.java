package stubserver;

/**
 * Stand-in backend: the specials of part E: task centre, approvals and the task screens.
 */
final class Tasks {
    Tasks(StubServer s) {
    }
}
