// Stand-in for the installer's exception for a failed undo.
package oracle.sysman.oii.oiil;

public class OiilUndoException extends Exception
{
}
