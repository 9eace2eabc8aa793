package sheets;

/** The receiver of the settings routes' content: the navigation controller (z3.s_2) implements it. */
public interface SheetScope {
}
