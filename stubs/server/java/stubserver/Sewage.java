package stubserver;

/**
 * Stand-in backend: the specials of part Q: sewage monitoring.
 */
final class Sewage {
    Sewage(StubServer s) {
    }
}
