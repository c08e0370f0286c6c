package stubserver;

/**
 * Stand-in backend: the specials of part P: precursor-chemical enterprises.
 */
final class Enterprise {
    Enterprise(StubServer s) {
    }
}
