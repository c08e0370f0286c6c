package stubserver;

/**
 * Stand-in backend: the specials of the common screens and pickers.
 */
final class Common {
    Common(StubServer s) {
    }
}
