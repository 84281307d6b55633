package team.pitstops.devout;

/**
 * Has no members, so any reference to a field here fails to compile.
 */
public class BR {
}
