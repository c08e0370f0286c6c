package stubserver;

/**
 * Stand-in backend: the specials of parts B, A6-A8, O1, S8: the main shell, home workbench counters, Mine, agreements.
 */
final class Home {
    Home(StubServer s) {
    }
}
