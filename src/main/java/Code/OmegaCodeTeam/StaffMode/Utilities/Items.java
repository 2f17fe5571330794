/*
 * Declares an empty class with no fields, methods or constructors.
 */
package Code.OmegaCodeTeam.StaffMode.Utilities;

public class Items {
}
