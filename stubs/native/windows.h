/* Stand-in for windows.h: just the service control manager API that ntServiceActions.c uses. */
typedef int BOOL;
typedef unsigned int DWORD;
typedef const char *LPCSTR;
typedef struct SC_HANDLE__ *SC_HANDLE;

#define SC_MANAGER_ENUMERATE_SERVICE 0x0004
#define SERVICE_WIN32 0x0030
#define SERVICE_ACTIVE 0x0001
#define SERVICE_QUERY_CONFIG 0x0001
#define SERVICE_STOP 0x0020
#define SERVICE_CONTROL_STOP 0x0001

typedef struct
{
   char *lpServiceName;
} ENUM_SERVICE_STATUSA;

typedef struct
{
   char *lpBinaryPathName;
} QUERY_SERVICE_CONFIGA;

typedef struct
{
   DWORD dwCurrentState;
} SERVICE_STATUS;

SC_HANDLE OpenSCManagerA(LPCSTR, LPCSTR, DWORD);
BOOL EnumServicesStatusA(SC_HANDLE, DWORD, DWORD, ENUM_SERVICE_STATUSA *, DWORD, DWORD *, DWORD *, DWORD *);
SC_HANDLE OpenServiceA(SC_HANDLE, LPCSTR, DWORD);
BOOL QueryServiceConfigA(SC_HANDLE, QUERY_SERVICE_CONFIGA *, DWORD, DWORD *);
BOOL ControlService(SC_HANDLE, DWORD, SERVICE_STATUS *);
BOOL CloseServiceHandle(SC_HANDLE);
