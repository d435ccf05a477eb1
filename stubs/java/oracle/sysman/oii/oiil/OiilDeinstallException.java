// Stand-in for the installer's exception for a failed deinstall.
package oracle.sysman.oii.oiil;

public class OiilDeinstallException extends Exception
{
}
