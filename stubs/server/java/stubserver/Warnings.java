package stubserver;

/**
 * Stand-in backend: the specials of parts L and M: warnings, cross-region service, assessment statistics.
 */
final class Warnings {
    Warnings(StubServer s) {
    }
}
