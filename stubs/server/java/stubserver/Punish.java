package stubserver;

/**
 * Stand-in backend: the specials of parts H and I: punishments, control measures, breaches, verifications, violation reports.
 */
final class Punish {
    Punish(StubServer s) {
    }
}
