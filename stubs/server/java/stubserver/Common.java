package stubserver;

/**
 * Stand-in backend: the specials of part S: the common screens and pickers.
 */
final class Common {
    Common(StubServer s) {
    }
}
